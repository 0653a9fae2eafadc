/*
 * Zero-argument callback that holds one state holder and an int kind. On invoke it passes that
 * holder to one of seventeen helpers that open, close, show or hide settings and terminal dialogs
 * and menus. The kind fixed at construction decides which helper runs, and that helper's return
 * value is passed back unchanged.
 */
package com.evlario.ui;

import I.d0_2;

public final class DialogActionLambda implements H1.a_2 {
    public final int kind;
    public final d0_2 state;

    /**
     * The arguments come as state then kind, the reverse of the field order.
     */
    public DialogActionLambda(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kinds 10 and 14 both call a method named hideDeviceList, but on different owner classes,
        // so the two numbers are not interchangeable.
        switch (this.kind) {
            case 0:
                result = SettingsScreenKt$SettingsScreen$4.openHelpDialog(this.state);
                break;
            case 1:
                result = SettingsScreenKt$SettingsScreen$4$4$1$2.dismissProtocolMenu(this.state);
                break;
            case 2:
                result = SettingsScreenKt$SettingsScreen$6.closeHelpDialog(this.state);
                break;
            case 3:
                result = SettingsScreenKt$SettingsScreen$9.hideIgnoredDestinations(this.state);
                break;
            case 4:
                result = TerminalScreenKt$TerminalScreen$10.openOverflowMenu(this.state);
                break;
            case 5:
                result = TerminalScreenKt$TerminalScreen$10.closeOverflowMenu(this.state);
                break;
            case 6:
                result = TerminalScreenKt$TerminalScreen$10.showDeviceList(this.state);
                break;
            case 7:
                result = TerminalScreenKt$TerminalScreen$10.showUnprotoConfig(this.state);
                break;
            case 8:
                result = TerminalScreenKt$TerminalScreen$10.showConnectedViaConfig(this.state);
                break;
            case 9:
                result = TerminalScreenKt$TerminalScreen$10.showCallsignDialog(this.state);
                break;
            case 10:
                result = TerminalScreenKt$TerminalScreen$10$1$11.hideDeviceList(this.state);
                break;
            case 11:
                result = UnprotoConfigHide.hideUnprotoConfig(this.state);
                break;
            case 12:
                result = ConnectedViaConfigHide.hideConnectedViaConfig(this.state);
                break;
            case 13:
                result = CallsignDialogHide.hideCallsignDialog(this.state);
                break;
            case 14:
                result = TerminalScreenKt$TerminalScreen$10$1$8.hideDeviceList(this.state);
                break;
            case 15:
                result = SettingsScreenKt.closeDialog(this.state);
                break;
            // Any kind outside 0 to 15, negative values included, falls here and closes the
            // ignored-destinations dialog. An unlisted number is therefore not an error; it runs
            // this helper.
            default:
                result = SettingsScreenKt.closeIgnoredDestinationsDialog(this.state);
                break;
        }
        return result;
    }
}
