/*
 * Keeps the app's settings in one private SharedPreferences store, with a getter and setter per
 * setting. Getters fall back to fixed defaults when a key is absent, and most string getters also
 * replace a null result with that default, so callers get non-null text; only the device address
 * and name can come back null. Setters normalise before writing: numbers are clamped with
 * coerceIn, several strings are upper-cased in the root locale, the callsign is filtered and the
 * host is trimmed. The three sound URI getters share one default, the system notification sound,
 * resolved lazily through Companion. resetAll clears the store, so every later read returns its
 * default.
 */
package com.evlario.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class PreferencesManager {
    public static final Companion Companion;
    /**
     * Holds the default notification sound URI string, resolved on first use instead of at class
     * load.
     */
    private static final Lazy DEFAULT_SOUND_URI_LAZY;
    private static final String KEY_AUTO_CONNECT = "auto_connect";
    private static final String KEY_CONNECTED_PACKET_SOUND_ENABLED = "connected_packet_sound_enabled";
    private static final String KEY_CONNECTED_PACKET_SOUND_URI = "connected_packet_sound_uri";
    private static final String KEY_CONNECTED_VIA = "connected_via";
    private static final String KEY_CONNECT_SOUND_ENABLED = "connect_sound_enabled";
    private static final String KEY_CONNECT_SOUND_URI = "connect_sound_uri";
    private static final String KEY_DEDUPLICATE_PACKETS = "deduplicate_packets";
    private static final String KEY_DEVICE_ADDRESS = "device_address";
    private static final String KEY_DEVICE_NAME = "device_name";
    private static final String KEY_FONT_SIZE = "font_size";
    private static final String KEY_KA_CHECK_MS = "ka_check_ms";
    private static final String KEY_KEEP_BACKGROUND_CONNECTED = "keep_background_connected";
    private static final String KEY_KEEP_SCREEN_ON = "keep_screen_on";
    private static final String KEY_KISS_PARAMS_MODIFIED = "kiss_params_modified";
    private static final String KEY_MY_CALLSIGN = "my_callsign";
    private static final String KEY_N2_MAX = "n2_max";
    private static final String KEY_PROTOCOL = "protocol";
    private static final String KEY_P_PERSISTENCE = "p_persistence";
    private static final String KEY_SHOW_DEBUG_INFO = "show_debug_info";
    private static final String KEY_SHOW_RAW_KISS = "show_raw_kiss";
    private static final String KEY_SHOW_UI_PACKET_FORMAT = "show_ui_packet_format";
    private static final String KEY_SLOT_TIME = "slot_time";
    private static final String KEY_T1_MS = "t1_ms";
    private static final String KEY_T2_MS = "t2_ms";
    private static final String KEY_T3_MS = "t3_ms";
    private static final String KEY_TCP_HOST = "tcp_host";
    private static final String KEY_TCP_PORT = "tcp_port";
    private static final String KEY_TX_DELAY = "tx_delay";
    private static final String KEY_UNPROTO_IGNORED = "unproto_ignored_destinations";
    private static final String KEY_UNPROTO_SOUND_ENABLED = "unproto_sound_enabled";
    private static final String KEY_UNPROTO_SOUND_URI = "unproto_sound_uri";
    private static final String KEY_UNPROTO_TO = "unproto_to";
    private static final String KEY_UNPROTO_VIA = "unproto_via";
    /**
     * Values stored under "protocol". isKissProtocol groups the two KISS values, and
     * defaultPortForProtocol maps AGWPE to 8000 and any other string to 8001.
     */
    public static final String PROTOCOL_AGWPE = "AGWPE";
    public static final String PROTOCOL_BLUETOOTH_KISS = "BLUETOOTH_KISS";
    public static final String PROTOCOL_TCP_KISS = "TCP_KISS";
    // Compose stability marker
    public static final int $stable;
    /**
     * Backing store that every getter, setter and resetAll reads or writes.
     */
    private final SharedPreferences prefs;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The first call runs defaultSoundUri through the Kotlin lazy, and later calls return the
         * cached string. Kotlin's default lazy is synchronized, so concurrent first calls still
         * resolve it only once.
         */
        public final String getDEFAULT_SOUND_URI() {
            return (String) PreferencesManager.DEFAULT_SOUND_URI_LAZY.getValue();
        }

        /**
         * Example: "AGWPE" gives 8000, while "TCP_KISS" or an unknown string gives 8001. A null
         * argument throws NullPointerException because equals is called on it.
         */
        public final int defaultPortForProtocol(String protocol) {
            return protocol.equals(PreferencesManager.PROTOCOL_AGWPE) ? 8000 : 8001;
        }
    }

    static {
        Companion = new PreferencesManager.Companion();
        // Deferred so RingtoneManager is consulted only when a sound getter or
        // getDEFAULT_SOUND_URI first runs.
        DEFAULT_SOUND_URI_LAZY = LazyKt.lazy(() -> defaultSoundUri());
        $stable = 8;
    }

    public PreferencesManager(Context context) {
        // Changing the file name starts from an empty store, so every
        // setting reverts to its default.
        this.prefs = context.getSharedPreferences("k2k_packet_prefs", Context.MODE_PRIVATE);
    }

    // Default notification sound
    private static final String defaultSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
    }

    public final boolean getAutoConnectEnabled() {
        // Defaults to true, unlike most boolean settings here, which default to false.
        return this.prefs.getBoolean("auto_connect", true);
    }

    public final boolean getConnectSoundEnabled() {
        return this.prefs.getBoolean("connect_sound_enabled", true);
    }

    public final String getConnectSoundUri() {
        // The default is applied twice: getString uses it when the key is missing, and the null
        // check guarantees a non-null return whatever getString yields.
        String stored = this.prefs.getString("connect_sound_uri", Companion.getDEFAULT_SOUND_URI());
        return stored != null ? stored : Companion.getDEFAULT_SOUND_URI();
    }

    public final boolean getConnectedPacketSoundEnabled() {
        return this.prefs.getBoolean("connected_packet_sound_enabled", false);
    }

    public final String getConnectedPacketSoundUri() {
        String stored = this.prefs.getString("connected_packet_sound_uri", Companion.getDEFAULT_SOUND_URI());
        return stored != null ? stored : Companion.getDEFAULT_SOUND_URI();
    }

    public final String getConnectedVia() {
        var stored = this.prefs.getString("connected_via", "");
        return stored != null ? stored : "";
    }

    public final boolean getDeduplicatePackets() {
        return this.prefs.getBoolean("deduplicate_packets", false);
    }

    public final float getFontSize() {
        return this.prefs.getFloat("font_size", 10.0F);
    }

    /**
     * This default and the ones below (5, 63, 10, 10000, 1000, 300000, 8001, 30) all fall within
     * the bounds their setters pass to coerceIn.
     */
    public final int getKaCheckMs() {
        return this.prefs.getInt("ka_check_ms", 60000);
    }

    public final boolean getKeepBackgroundConnected() {
        return this.prefs.getBoolean("keep_background_connected", true);
    }

    public final boolean getKeepScreenOn() {
        return this.prefs.getBoolean("keep_screen_on", false);
    }

    public final boolean getKissParamsModified() {
        // Only stored and returned here. No setter in this class changes it as a side effect of
        // changing the KISS values.
        return this.prefs.getBoolean("kiss_params_modified", false);
    }

    public final String getMyCallsign() {
        String stored = this.prefs.getString("my_callsign", "");
        return stored != null ? stored : "";
    }

    public final int getN2Max() {
        return this.prefs.getInt("n2_max", 5);
    }

    public final int getPPersistence() {
        return this.prefs.getInt("p_persistence", 63);
    }

    public final String getProtocol() {
        var stored = this.prefs.getString("protocol", PROTOCOL_BLUETOOTH_KISS);
        // Unknown stored strings are returned unchanged; isKissProtocol reports false for them.
        return stored != null ? stored : PROTOCOL_BLUETOOTH_KISS;
    }

    public final String getSelectedDeviceAddress() {
        // Returns null when no device has been saved or after resetAll. The address and name are
        // stored independently, so one can be set without the other.
        return this.prefs.getString("device_address", null);
    }

    public final String getSelectedDeviceName() {
        return this.prefs.getString("device_name", null);
    }

    public final boolean getShowDebugInfo() {
        return this.prefs.getBoolean("show_debug_info", false);
    }

    public final boolean getShowRawKissTab() {
        return this.prefs.getBoolean("show_raw_kiss", false);
    }

    public final boolean getShowUiPacketFormat() {
        return this.prefs.getBoolean("show_ui_packet_format", false);
    }

    public final int getSlotTime() {
        return this.prefs.getInt("slot_time", 10);
    }

    public final int getT1Ms() {
        return this.prefs.getInt("t1_ms", 10000);
    }

    public final int getT2Ms() {
        return this.prefs.getInt("t2_ms", 1000);
    }

    public final int getT3Ms() {
        return this.prefs.getInt("t3_ms", 300000);
    }

    public final String getTcpHost() {
        var stored = this.prefs.getString("tcp_host", "");
        return stored != null ? stored : "";
    }

    public final int getTcpPort() {
        return this.prefs.getInt("tcp_port", 8001);
    }

    public final int getTxDelay() {
        return this.prefs.getInt("tx_delay", 30);
    }

    public final String getUnprotoIgnoredDestinations() {
        var stored = this.prefs.getString("unproto_ignored_destinations", "NODES BEACON ID");
        return stored != null ? stored : "NODES BEACON ID";
    }

    public final boolean getUnprotoSoundEnabled() {
        return this.prefs.getBoolean("unproto_sound_enabled", false);
    }

    public final String getUnprotoSoundUri() {
        String stored = this.prefs.getString("unproto_sound_uri", Companion.getDEFAULT_SOUND_URI());
        return stored != null ? stored : Companion.getDEFAULT_SOUND_URI();
    }

    public final String getUnprotoToCallsign() {
        var stored = this.prefs.getString("unproto_to", "");
        return stored != null ? stored : "";
    }

    public final String getUnprotoVia() {
        var stored = this.prefs.getString("unproto_via", "");
        return stored != null ? stored : "";
    }

    public final boolean isKissProtocol() {
        // Reads the stored protocol up to twice. The result is true only for the two KISS values;
        // AGWPE or any other string gives false.
        return this.getProtocol().equals(PROTOCOL_BLUETOOTH_KISS) || this.getProtocol().equals(PROTOCOL_TCP_KISS);
    }

    public final void resetAll() {
        // Removes every key, including the selected device and callsign. Because apply updates
        // memory at once, the next getter call already sees its default even before the disk write
        // finishes.
        this.prefs.edit().clear().apply();
    }

    public final void setAutoConnectEnabled(boolean enabled) {
        // Each setter opens its own editor and applies one key, so several setters in a row are
        // separate edits rather than one atomic change.
        this.prefs.edit().putBoolean("auto_connect", enabled).apply();
    }

    public final void setConnectSoundEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("connect_sound_enabled", enabled).apply();
    }

    public final void setConnectSoundUri(String value) {
        // The value is not validated. On Android, putString with null removes the key, after which
        // the getter returns the default notification sound.
        this.prefs.edit().putString("connect_sound_uri", value).apply();
    }

    public final void setConnectedPacketSoundEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("connected_packet_sound_enabled", enabled).apply();
    }

    public final void setConnectedPacketSoundUri(String value) {
        this.prefs.edit().putString("connected_packet_sound_uri", value).apply();
    }

    public final void setConnectedVia(String value) {
        // Upper-casing with Locale.ROOT keeps the result independent of the device language. A
        // null argument throws NullPointerException before anything is written.
        this.prefs.edit().putString("connected_via", value.toUpperCase(Locale.ROOT)).apply();
    }

    public final void setDeduplicatePackets(boolean enabled) {
        this.prefs.edit().putBoolean("deduplicate_packets", enabled).apply();
    }

    public final void setFontSize(float size) {
        // The stored value is size after RangesKt.coerceIn with bounds 8 and 24; the default of
        // 10 lies inside them.
        this.prefs.edit().putFloat("font_size", RangesKt.coerceIn(size, 8.0F, 24.0F)).apply();
    }

    public final void setKaCheckMs(int ms) {
        // Example: 1000 is stored as 5000, and 900000 as 600000.
        this.prefs.edit().putInt("ka_check_ms", RangesKt.coerceIn(ms, 5000, 600000)).apply();
    }

    public final void setKeepBackgroundConnected(boolean enabled) {
        this.prefs.edit().putBoolean("keep_background_connected", enabled).apply();
    }

    public final void setKeepScreenOn(boolean enabled) {
        this.prefs.edit().putBoolean("keep_screen_on", enabled).apply();
    }

    public final void setKissParamsModified(boolean enabled) {
        this.prefs.edit().putBoolean("kiss_params_modified", enabled).apply();
    }

    public final void setMyCallsign(String value) {
        // Upper-casing runs before filtering, so lowercase input survives. Example: "n0call-7 /p"
        // becomes "N0CALL-7 /P", then "N0CALL-7P" once the space and slash are dropped.
        // Character.isLetterOrDigit also accepts non-ASCII letters and digits.
        String upper = value.toUpperCase(Locale.ROOT);
        // Keep only letters, digits and '-'
        StringBuilder filtered = new StringBuilder();
        int index = 0;

        for (int length = upper.length(); index < length; ++index) {
            char ch = upper.charAt(index);
            if (Character.isLetterOrDigit(ch) || ch == '-') {
                filtered.append(ch);
            }
        }

        this.prefs.edit().putString("my_callsign", filtered.toString()).apply();
    }

    public final void setN2Max(int max) {
        // Example: 0 is stored as 1, and 50 as 20.
        this.prefs.edit().putInt("n2_max", RangesKt.coerceIn(max, 1, 20)).apply();
    }

    public final void setPPersistence(int value) {
        // Example: 300 is stored as 255, and -1 as 0.
        this.prefs.edit().putInt("p_persistence", RangesKt.coerceIn(value, 0, 255)).apply();
    }

    public final void setProtocol(String value) {
        // Stored as given without checking it against the PROTOCOL_ constants. The TCP port is
        // left unchanged.
        this.prefs.edit().putString("protocol", value).apply();
    }

    public final void setSelectedDeviceAddress(String address) {
        // Passing null removes the key, so getSelectedDeviceAddress returns null again.
        this.prefs.edit().putString("device_address", address).apply();
    }

    public final void setSelectedDeviceName(String name) {
        this.prefs.edit().putString("device_name", name).apply();
    }

    public final void setShowDebugInfo(boolean enabled) {
        this.prefs.edit().putBoolean("show_debug_info", enabled).apply();
    }

    public final void setShowRawKissTab(boolean enabled) {
        this.prefs.edit().putBoolean("show_raw_kiss", enabled).apply();
    }

    public final void setShowUiPacketFormat(boolean enabled) {
        this.prefs.edit().putBoolean("show_ui_packet_format", enabled).apply();
    }

    public final void setSlotTime(int value) {
        // Example: 5 is stored as 10, and 1000 as 500.
        this.prefs.edit().putInt("slot_time", RangesKt.coerceIn(value, 10, 500)).apply();
    }

    public final void setT1Ms(int value) {
        // Example: 200 is stored as 500, and 200000 as 120000.
        this.prefs.edit().putInt("t1_ms", RangesKt.coerceIn(value, 500, 120000)).apply();
    }

    public final void setT2Ms(int value) {
        // Example: 50 is stored as 100, and 20000 as 10000.
        this.prefs.edit().putInt("t2_ms", RangesKt.coerceIn(value, 100, 10000)).apply();
    }

    public final void setT3Ms(int value) {
        // Example: 5000 is stored as 10000, and 4000000 as 3600000.
        this.prefs.edit().putInt("t3_ms", RangesKt.coerceIn(value, 10000, 3600000)).apply();
    }

    public final void setTcpHost(String value) {
        // Strips leading and trailing whitespace only. For example, "  relay \n" is stored as
        // "relay", while inner spaces stay.
        this.prefs.edit().putString("tcp_host", StringsKt.trim(value).toString()).apply();
    }

    public final void setTcpPort(int value) {
        // Example: 0 is stored as 1, and 70000 as 65535. The value is not tied to the protocol, so
        // defaultPortForProtocol is not applied here.
        this.prefs.edit().putInt("tcp_port", RangesKt.coerceIn(value, 1, 65535)).apply();
    }

    public final void setTxDelay(int value) {
        // Same 10 to 500 clamp as slot time; for example, 1 is stored as 10.
        this.prefs.edit().putInt("tx_delay", RangesKt.coerceIn(value, 10, 500)).apply();
    }

    public final void setUnprotoIgnoredDestinations(String value) {
        // Only upper-cased. Separators are kept exactly as typed, and the default list is
        // separated by spaces.
        this.prefs.edit().putString("unproto_ignored_destinations", value.toUpperCase(Locale.ROOT)).apply();
    }

    public final void setUnprotoSoundEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("unproto_sound_enabled", enabled).apply();
    }

    public final void setUnprotoSoundUri(String value) {
        this.prefs.edit().putString("unproto_sound_uri", value).apply();
    }

    public final void setUnprotoToCallsign(String value) {
        // Upper-cased without filtering, unlike setMyCallsign, so spaces and punctuation are kept.
        this.prefs.edit().putString("unproto_to", value.toUpperCase(Locale.ROOT)).apply();
    }

    public final void setUnprotoVia(String value) {
        // Upper-cased as typed, with the same root-locale rule as setConnectedVia.
        this.prefs.edit().putString("unproto_via", value.toUpperCase(Locale.ROOT)).apply();
    }
}
