/*
 * Builds the option tree for the earnings stacked line chart: every nested bean is created with
 * fixed styling defaults, and only the x-axis labels, the series, the colors and the zoom settings
 * can be changed through setters. A caller sets xAxis with its category labels and a series list
 * holding one SeriesBean per line, each with a name and its values. xAxis and series start null,
 * so anything reading them before the setters run gets null. Every class here implements
 * Serializable so the whole tree can be serialized together.
 */
package com.galvinex.teacher.bean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 *     @Describe : 收益堆叠折线图
 * </pre>
 */
public class EarningStackedLineBean implements Serializable {
    /**
     * Title and legend are hidden, and the tooltip triggers on the axis; these beans have no
     * setters, so their values come only from these defaults.
     */
    private TitleBean title = new TitleBean();
    private TooltipBean tooltip = new TooltipBean();
    private LegendBean legend = new LegendBean();
    private GridBean grid = new GridBean();
    private ToolboxBean toolbox = new ToolboxBean();
    /**
     * The only top-level part with no default instance.
     */
    private XAxisBean xAxis;
    private YAxisBean yAxis = new YAxisBean();
    private List<SeriesBean> series;
    /**
     * Arrays.asList returns a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException, so change the number of colors by passing a new list to
     * setColor.
     */
    private List<String> color = Arrays.asList("#01C1B5", "#5B8FF9", "#FFD02C", "#F97215", "#F85043");
    //用于滑动的accept dataZoom
    private List<DataZoomBean> dataZoom = Arrays.asList(new DataZoomBean());

    public List<String> getColor() {
        return color;
    }

    public void setColor(List<String> color) {
        this.color = color;
    }

    public XAxisBean getxAxis() {
        return xAxis;
    }

    public void setxAxis(XAxisBean xAxis) {
        this.xAxis = xAxis;
    }

    public List<SeriesBean> getSeries() {
        return series;
    }

    public void setSeries(List<SeriesBean> series) {
        this.series = series;
    }

    public List<DataZoomBean> getDataZoom() {
        return dataZoom;
    }

    public void setDataZoom(List<DataZoomBean> dataZoom) {
        this.dataZoom = dataZoom;
    }

    /**
     * Only throttle can be changed after construction; type stays inside because it has no setter.
     */
    public static class DataZoomBean implements Serializable {
        private String type = "inside";
        private int throttle = 50;

        public int getThrottle() {
            return throttle;
        }

        public void setThrottle(int throttle) {
            this.throttle = throttle;
        }
    }

    /**
     * Nested only to switch off saveAsImage; nothing in this chain can be changed after
     * construction.
     */
    public static class ToolboxBean implements Serializable {
        private FeatureBean feature = new FeatureBean();

        public static class FeatureBean implements Serializable {
            private SaveAsImageBean saveAsImage = new SaveAsImageBean();

            public static class SaveAsImageBean implements Serializable {
                private boolean show = false;
            }
        }
    }

    /**
     * Value-type y axis whose split-line styling is fixed by the defaults below.
     */
    public static class YAxisBean implements Serializable {
        private String type = "value";
        private SplitLineBean splitLine = new SplitLineBean();

        /**
         * The X and XX suffixes only keep the nested class names distinct: LineStyleBeanX holds a
         * list of colors, while LineStyleBeanXX holds a single color string.
         */
        public static class SplitLineBean implements Serializable {
            private LineStyleBeanX lineStyle = new LineStyleBeanX();
            private AxisLineBeanX axisLine = new AxisLineBeanX();

            public static class AxisLineBeanX implements Serializable {
                private LineStyleBeanXX lineStyle = new LineStyleBeanXX();

                public static class LineStyleBeanXX implements Serializable {
                    private String color = "#8C8C8C";
                }
            }

            public static class LineStyleBeanX implements Serializable {
                private List<String> color = Arrays.asList("#E2E2E2");
            }
        }
    }

    /**
     * One chart line with type line, circle markers and a width of 1, both normally and when
     * emphasized; only name and data have setters.
     */
    public static class SeriesBean implements Serializable {
        private String symbol = "circle";
        private String name;
        private String type = "line";
        private LineStyleBeanXXX lineStyle = new LineStyleBeanXXX();
        /**
         * Boxed Doubles, so the list may contain null entries; it stays null until setData is
         * called.
         */
        private List<Double> data;
        private EmphasisBean emphasis = new EmphasisBean();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Double> getData() {
            return data;
        }

        public void setData(List<Double> data) {
            this.data = data;
        }

        public static class EmphasisBean implements Serializable {
            private LineStyleBeanXXXX lineStyle = new LineStyleBeanXXXX();

            public static class LineStyleBeanXXXX implements Serializable {
                private int width = 1;
            }
        }

        public static class LineStyleBeanXXX implements Serializable {
            private int width = 1;
        }
    }

    /**
     * Category axis with boundaryGap false; only its label list can be set.
     */
    public static class XAxisBean implements Serializable {
        private String type = "category";
        /**
         * Null until setData supplies the category labels.
         */
        private List<String> data;
        private boolean boundaryGap = false;
        private AxisLineBean axisLine = new AxisLineBean();

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public static class AxisLineBean implements Serializable {
            private LineStyleBean lineStyle = new LineStyleBean();

            public static class LineStyleBean implements Serializable {
                private String color = "#8C8C8C";
            }
        }
    }

    /**
     * Margins are percentage strings, and containLabel is true; none of these can be changed after
     * construction.
     */
    public static class GridBean implements Serializable {
        private String left = "3%";
        private String right = "5%";
        private String bottom = "3%";
        private boolean containLabel = true;
    }

    public static class LegendBean implements Serializable {
        private boolean show = false;
    }

    public static class TooltipBean implements Serializable {
        private String trigger = "axis";
    }

    public static class TitleBean implements Serializable {
        private boolean show = false;
    }
}
