package com.galvinex.teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *     @Describe : 收益结构环形图
 * </pre>
 * Serialized with Gson and handed to the chart page; the field names are the chart's keys
 * ({@code color}, {@code series[0].data[i].value/name}).
 */
public class EarningDoughnutChartBean implements Serializable {
    private List<String> color;
    private List<SeriesBean> series;

    public void setColor(List<String> color) {
        this.color = color;
    }

    public void setSeries(List<SeriesBean> series) {
        this.series = series;
    }

    public static class SeriesBean implements Serializable {
        private List<DataBean> data;

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /** One slice: an amount and its name. */
        public static class DataBean implements Serializable {
            private double value;
            private String name;

            public DataBean(double value, String name) {
                this.value = value;
                this.name = name;
            }

            public double getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }
    }
}
