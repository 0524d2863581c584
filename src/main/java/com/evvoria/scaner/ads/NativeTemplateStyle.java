package com.evvoria.scaner.ads;

/**
 * The look given to a TemplateView through setStyles. The app uses the default look only, so a
 * style carries no settings beyond what the template layout itself defines.
 */
public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {

        public Builder() {
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
