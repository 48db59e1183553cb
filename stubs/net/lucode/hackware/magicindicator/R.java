// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by a registry): the ids the
// stand-in's CommonNavigator gives its views, shared with basic's navigator layout.
package net.lucode.hackware.magicindicator;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int scroll_view = com.selveria.basic.R.id.scroll_view;
        public static final int title_container = com.selveria.basic.R.id.title_container;
        public static final int indicator_container = com.selveria.basic.R.id.indicator_container;
    }
}
