/*
 * Set of switches choosing which push channels to use, made through the nested Builder, whose
 * setters chain by returning the builder. The constructor copies every Builder field, so changing
 * the builder afterwards leaves a built config unchanged.
 */
package app.push;

public class PushConfig {

    private boolean oppoEnabled;

    private boolean vivoEnabled;

    private boolean xiaomiEnabled;

    private boolean huaweiEnabled;

    private boolean badgeEnabled;

    private boolean defaultEnabled;

    private boolean honorEnabled;

    /**
     * Reads the builder's private fields directly, which the nesting allows; build() is the caller
     * in this code.
     */
    public PushConfig(Builder builder) {
        oppoEnabled = builder.oppoEnabled;
        vivoEnabled = builder.vivoEnabled;
        xiaomiEnabled = builder.xiaomiEnabled;
        huaweiEnabled = builder.huaweiEnabled;
        badgeEnabled = builder.badgeEnabled;
        defaultEnabled = builder.defaultEnabled;
        honorEnabled = builder.honorEnabled;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public boolean isHonorEnabled() {
        return honorEnabled;
    }

    public boolean isHuaweiEnabled() {
        return huaweiEnabled;
    }

    public boolean isOppoEnabled() {
        return oppoEnabled;
    }

    public boolean isVivoEnabled() {
        return vivoEnabled;
    }

    public boolean isXiaomiEnabled() {
        return xiaomiEnabled;
    }

    public static class Builder {

        /**
         * Channel flags default to false, so a channel stays off unless its setter is called with
         * true.
         */
        private boolean oppoEnabled;

        private boolean vivoEnabled;

        private boolean xiaomiEnabled;

        private boolean huaweiEnabled;

        private boolean badgeEnabled;

        private boolean honorEnabled;

        /**
         * Starts true and the Builder has no setter for it, so each config built through the
         * Builder reports true.
         */
        private boolean defaultEnabled = true;

        public PushConfig build() {
            return new PushConfig(this);
        }

        public Builder setBadgeEnabled(boolean badgeEnabled) {
            this.badgeEnabled = badgeEnabled;
            return this;
        }

        public Builder setHonorEnabled(boolean honorEnabled) {
            this.honorEnabled = honorEnabled;
            return this;
        }

        public Builder setHuaweiEnabled(boolean huaweiEnabled) {
            this.huaweiEnabled = huaweiEnabled;
            return this;
        }

        public Builder setOppoEnabled(boolean oppoEnabled) {
            this.oppoEnabled = oppoEnabled;
            return this;
        }

        public Builder setVivoEnabled(boolean vivoEnabled) {
            this.vivoEnabled = vivoEnabled;
            return this;
        }

        public Builder setXiaomiEnabled(boolean xiaomiEnabled) {
            this.xiaomiEnabled = xiaomiEnabled;
            return this;
        }

    }
}
