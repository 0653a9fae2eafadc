/*
 * Draws the float size as text, truncated to an int through z2.b, so 14.7 shows as "14". The size
 * is also passed to a.a_2.K, whose result goes into the L_2 handed to that same call.
 */
package com.evlario.ui;

import C0.L_2;

import F.z2;

final class SizedTextContent implements H1.e_2 {
    final float size;

    public SizedTextContent(float f) {
        this.size = f;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((I.m_2) obj, ((Number) obj2).intValue());
        return v1.l_2.a;
    }

    public final void invoke(I.m_2 composer, int i) {
        // Drawing is skipped only when i masked with 3 equals 2 and x() holds.
        if ((i & 3) == 2 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            z2.b(String.valueOf((int) this.size), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new L_2(0L, a.a_2.K(this.size, 4294967296L), null, null, 0L, 0, 0L, 16777213), composer, 0, 0, 65534);
        }
    }
}
