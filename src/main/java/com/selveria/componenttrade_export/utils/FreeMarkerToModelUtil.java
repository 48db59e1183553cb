/*
 * Converts chart drawing markers to ChartMarkerModel records and back. Both model builders copy
 * the same state: both points, both X labels, the edit flag, the color, the type's int value, the
 * id as a string, and the text when the marker is a DrawTextMarker. They differ only in where the
 * user and broker ids come from. createFreeMarker reverses the mapping: it picks the marker class
 * from the stored type int, then restores the id, edit flag, labels and points. Any field added on
 * one side must therefore be added on the other.
 */
package com.selveria.componenttrade_export.utils;

import android.content.Context;

import com.selveria.basic.manager.AccountManager;
import com.selveria.basic.manager.UserManager;
import com.selveria.componenttrade_export.bean.viewmodel.ChartMarkerModel;
import com.selveria.componenttrade_export.kchart.DrawTextMarker;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.LineFreeMarker;
import com.github.mikephil.charting.components.SlashFreeMarker;
import com.github.mikephil.charting.utils.MPPointF;

public class FreeMarkerToModelUtil {

    /**
     * Takes the owner ids from login state at call time. When logged in, userId and brokerId come
     * from UserManager and AccountManager. When logged out, userId is the no-login string and
     * brokerId is left as a fresh model holds it. The points are read directly, so a marker whose
     * getLeftPoint or getRightPoint returns null fails here.
     */
    public static ChartMarkerModel createChartMarkerModel(IFreeMarker freeMarker, String defaultSymbol, String timeRange){
        ChartMarkerModel model = new ChartMarkerModel();
        model.setSymbol(defaultSymbol);
        model.setTimeRange(timeRange);
        model.setLeftX(freeMarker.getLeftPoint().x);
        model.setLeftY(freeMarker.getLeftPoint().y);
        model.setRightX(freeMarker.getRightPoint().x);
        model.setRightY(freeMarker.getRightPoint().y);
        model.setLeftLabel(freeMarker.getLeftXLabel());
        model.setRightLabel(freeMarker.getRightXLabel());
        model.setEditable(freeMarker.isEditEnable());
        model.setLineColor(freeMarker.getColor());
        // Stores the int from getType().getValue(); createFreeMarker compares against these same values,
        // so the two must stay in step.
        model.setType(freeMarker.getType().getValue());
        model.setGraphId(String.valueOf(freeMarker.getId()));
        if (UserManager.INSTANCE.isLoggedIn()){
            model.setUserId(String.valueOf(UserManager.INSTANCE.getUserId()));
            model.setBrokerId(String.valueOf(AccountManager.INSTANCE.getServerId()));
        }else{
            model.setUserId(ChartMarkerModel.getsNoLoginString());
        }
        // Only DrawTextMarker carries text; for the other types the model's text is never set.
        if (freeMarker instanceof DrawTextMarker){
            model.setText(((DrawTextMarker) freeMarker).getText());
        }
        return model;
    }

    /**
     * Same mapping, but the caller's userId and brokerId are stored as given, with no login check,
     * so null values pass straight into the model.
     */
    public static ChartMarkerModel createChartMarkerModelWithIds(IFreeMarker freeMarker, String defaultSymbol, String timeRange,String userId, String brokerId){
        ChartMarkerModel model = new ChartMarkerModel();
        model.setSymbol(defaultSymbol);
        model.setTimeRange(timeRange);
        model.setLeftX(freeMarker.getLeftPoint().x);
        model.setLeftY(freeMarker.getLeftPoint().y);
        model.setRightX(freeMarker.getRightPoint().x);
        model.setRightY(freeMarker.getRightPoint().y);
        model.setLeftLabel(freeMarker.getLeftXLabel());
        model.setRightLabel(freeMarker.getRightXLabel());
        model.setEditable(freeMarker.isEditEnable());
        model.setLineColor(freeMarker.getColor());
        model.setType(freeMarker.getType().getValue());
        model.setGraphId(String.valueOf(freeMarker.getId()));
        model.setUserId(userId);
        model.setBrokerId(brokerId);
        if (freeMarker instanceof DrawTextMarker){
            model.setText(((DrawTextMarker) freeMarker).getText());
        }
        return model;
    }

    public static IFreeMarker createFreeMarker(Context context, CombinedChart chart, ChartMarkerModel model){
        IFreeMarker marker = null;
        // Text markers need the context and chart, slash markers only the color, and vertical and
        // horizontal markers share LineFreeMarker with the matching type passed in.
        if (model.getType() == IFreeMarker.FreeMarkerType.Text.getValue()){
            marker = new DrawTextMarker(context, chart, model.getLineColor(), model.getText());
        }else if (model.getType() == IFreeMarker.FreeMarkerType.Slash.getValue()) {
            marker = new SlashFreeMarker(model.getLineColor());
        } else if (model.getType() == IFreeMarker.FreeMarkerType.Vertical.getValue()) {
            marker = new LineFreeMarker(chart, IFreeMarker.FreeMarkerType.Vertical, model.getLineColor());
        } else if (model.getType() == IFreeMarker.FreeMarkerType.Horizontal.getValue()) {
            marker = new LineFreeMarker(chart, IFreeMarker.FreeMarkerType.Horizontal, model.getLineColor());
        } else {
            // An unknown type value yields null before any other field is read, so callers must
            // null-check the result.
            return null;
        }
        // Parses the id string written by String.valueOf, for example "42" back to 42. A graphId
        // that is null or not a decimal int throws NumberFormatException after the marker has
        // already been built.
        marker.setId(Integer.valueOf(model.getGraphId()));
        marker.setEditEnable(model.isEditable());
        marker.setLeftXLabel(model.getLeftLabel());
        marker.setRightXLabel(model.getRightLabel());
        // Points are rebuilt as new MPPointF objects from the stored coordinates rather than taken
        // from the model by reference.
        marker.setLeftPoint(new MPPointF(model.getLeftX(), model.getLeftY()));
        marker.setRightPoint(new MPPointF(model.getRightX(), model.getRightY()));
        return marker;
    }
}
