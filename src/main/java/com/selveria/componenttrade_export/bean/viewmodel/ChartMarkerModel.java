/*
 * Stores one saved chart drawing as a plain mutable bean: five string keys that place it, two end
 * points each with a label, and its style and text. Each getter returns the field as last set, and
 * each setter stores its argument unchanged with no checks, so null strings and zero coordinates
 * pass through as they are.
 */
package com.selveria.componenttrade_export.bean.viewmodel;

/**
 * A drawing saved on the k-line chart (line, slash or text marker), stored through basic's
 * RealmBusiness and found again by symbol, timeRange, graphId, userId and brokerId.
 * FreeMarkerToModelUtil turns it into the chart's IFreeMarker and back.
 */
public class ChartMarkerModel {

    /**
     * userId of the drawings made while nobody is logged in.
     */
    private static final String sNoLoginString = "no_login";

    /**
     * All five keys start null and nothing here fills them, so a caller must set each one before
     * saving if the drawing is to be found by them again.
     */
    private String symbol;
    private String timeRange;
    private String graphId;
    private String userId;
    private String brokerId;

    /**
     * The two end points stay 0 until set, and they are kept exactly as given, with no check that
     * the left point comes before the right.
     */
    private float leftX;
    private float leftY;
    private float rightX;
    private float rightY;
    private String leftLabel;
    private String rightLabel;

    /**
     * Defaults are editable false, lineColor and type 0, and text null; type is never checked
     * here, so any int is stored.
     */
    private boolean editable;
    private int lineColor;
    private int type;
    private String text;

    /**
     * Static, so callers can read the no-login userId without an instance when saving or looking
     * up drawings made while logged out.
     */
    public static String getsNoLoginString() {
        return sNoLoginString;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public String getGraphId() {
        return graphId;
    }

    public void setGraphId(String graphId) {
        this.graphId = graphId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public float getLeftX() {
        return leftX;
    }

    public void setLeftX(float leftX) {
        this.leftX = leftX;
    }

    public float getLeftY() {
        return leftY;
    }

    public void setLeftY(float leftY) {
        this.leftY = leftY;
    }

    public float getRightX() {
        return rightX;
    }

    public void setRightX(float rightX) {
        this.rightX = rightX;
    }

    public float getRightY() {
        return rightY;
    }

    public void setRightY(float rightY) {
        this.rightY = rightY;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public void setLeftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
