/*
 * Builds an ECharts option for one smooth line series and returns it as a JSON string made with
 * Gson. The x labels become category axis strings, and the y values become numbers through
 * toNumber. One color is used for the points, the line and the filled area. The unit appears in
 * the tooltip and as the y axis name.
 */
package com.solnelia.hunshimuwang.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * 生成 ECharts 的 option（JSON 字符串），交给 EchartView 在图表页里执行
 */
public class EchartOptionUtil {

    /**
     * 折线图
     *
     * @param xAxis x 轴刻度
     * @param yAxis 每个刻度对应的数值
     * @param color 折线颜色，如 "#D26FFF"
     * @param unit  数值单位，如 "方"
     */
    public static String getLineChartOptions(Object[] xAxis, Object[] yAxis, String color, String unit) {
        JsonObject option = new JsonObject();

        JsonObject tooltip = new JsonObject();
        tooltip.addProperty("trigger", "axis");
        // The unit follows ECharts' {b} category and {c} value placeholders, so a tooltip reads
        // like "Mar: 12方".
        tooltip.addProperty("formatter", "{b}: {c}" + unit);
        option.add("tooltip", tooltip);

        JsonObject grid = new JsonObject();
        grid.addProperty("left", "3%");
        grid.addProperty("right", "5%");
        grid.addProperty("top", "15%");
        grid.addProperty("bottom", "3%");
        // containLabel keeps the axis labels inside these percentage margins.
        grid.addProperty("containLabel", true);
        option.add("grid", grid);

        JsonObject x = new JsonObject();
        x.addProperty("type", "category");
        // boundaryGap false puts the first and last points on the edges of the axis.
        x.addProperty("boundaryGap", false);
        JsonArray xData = new JsonArray();
        // A null array gives an empty data list. Each label goes through String.valueOf, so a null
        // element becomes the text "null".
        if (xAxis != null) {
            for (Object o : xAxis) {
                xData.add(String.valueOf(o));
            }
        }
        x.add("data", xData);
        option.add("xAxis", x);

        JsonObject y = new JsonObject();
        y.addProperty("type", "value");
        y.addProperty("name", unit);
        option.add("yAxis", y);

        JsonObject series = new JsonObject();
        series.addProperty("type", "line");
        series.addProperty("smooth", true);
        series.addProperty("symbol", "circle");
        JsonArray yData = new JsonArray();
        // Values are paired with labels by index only. The code does not compare the lengths of
        // the two arrays.
        if (yAxis != null) {
            for (Object o : yAxis) {
                yData.add(toNumber(o));
            }
        }
        series.add("data", yData);
        JsonObject itemStyle = new JsonObject();
        itemStyle.addProperty("color", color);
        series.add("itemStyle", itemStyle);
        JsonObject lineStyle = new JsonObject();
        lineStyle.addProperty("color", color);
        lineStyle.addProperty("width", 2);
        series.add("lineStyle", lineStyle);
        JsonObject areaStyle = new JsonObject();
        areaStyle.addProperty("color", color);
        // The area under the line uses the line color at 15% opacity.
        areaStyle.addProperty("opacity", 0.15);
        series.add("areaStyle", areaStyle);
        JsonArray seriesList = new JsonArray();
        // ECharts takes series as an array, so the single series is wrapped in one.
        seriesList.add(series);
        option.add("series", seriesList);

        return option.toString();
    }

    /**
     * 数值按数字输出，null 或非数字按 0
     */
    private static Number toNumber(Object o) {
        // Numbers pass through unchanged. A string like " 12.5 " is trimmed and parsed to 12.5,
        // while null or text like "abc" becomes 0.
        if (o instanceof Number) {
            return (Number) o;
        }
        if (o == null) {
            return 0;
        }
        try {
            return Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
