// Stand-in for DecoView's SeriesItem (com.hookedonplay:decoviewlib), which no registry here serves:
// one arc of a DecoView, with the members the app calls and the getters DecoView reads.
package com.hookedonplay.decoviewlib.charts;

public class SeriesItem {

    private final int color;
    private Integer secondaryColor;
    private final float minValue;
    private final float maxValue;
    private final float initialValue;
    private final float lineWidth;

    private SeriesItem(Builder builder) {
        color = builder.color;
        minValue = builder.minValue;
        maxValue = builder.maxValue;
        initialValue = builder.initialValue;
        lineWidth = builder.lineWidth;
    }

    /**
     * The arc then shades from its colour at the start to this colour at its end.
     */
    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public int getColor() {
        return color;
    }

    /**
     * Null when none was set.
     */
    public Integer getSecondaryColor() {
        return secondaryColor;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getInitialValue() {
        return initialValue;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public static class Builder {
        private final int color;
        private float minValue = 0;
        private float maxValue = 100;
        private float initialValue = 0;
        private float lineWidth = 30;

        public Builder(int color) {
            this.color = color;
        }

        /**
         * initialValue is where the arc stands until an event moves it.
         */
        public Builder setRange(float minValue, float maxValue, float initialValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
