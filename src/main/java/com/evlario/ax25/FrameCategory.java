/*
 * Three kinds of AX.25 frame that MonitorPacketParser assigns from the control byte.
 */
package com.evlario.ax25;

import K1.a_2;

public enum FrameCategory {
   I_FRAME,
   S_FRAME,
   U_FRAME;

   private static final C1.a_2 $ENTRIES = a_2.C(values());

   public static C1.a_2 getEntries() {
      return $ENTRIES;
   }
}
