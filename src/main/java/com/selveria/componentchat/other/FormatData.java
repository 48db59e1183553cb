/*
 * Groups a piece of text with a label and a list of PositionData ranges; the fields are public, so
 * the getters and setters are only one way to reach them.
 */
package com.selveria.componentchat.other;

import java.util.List;

public class FormatData {
    /**
     * The label starts as an empty string, while text and positions stay null until they are set.
     */
    public String label = "";
    public CharSequence text;
    public List<PositionData> positions;

    public String getLabel() {
        return label;
    }

    public CharSequence getText() {
        return text;
    }

    public List<PositionData> getPositions() {
        return positions;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setPositions(List<PositionData> positions) {
        this.positions = positions;
    }
}
