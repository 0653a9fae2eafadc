package F;

/**
 * Stand-in for androidx.compose.material3.SliderDefaults: a = the instance, d = the scheme's default
 * slider colours (getDefaultSliderColors, staticized).
 */
public final class SliderDefaults {
    public static final SliderDefaults a = new SliderDefaults();

    private SliderDefaults() {
    }

    public static SliderColors d(ColorScheme colors) {
        return Material3SettingsKt.sliderColors(
                androidx.compose.material3.SliderDefaults.INSTANCE.getDefaultSliderColors$material3_release(colors.toReal()));
    }
}
