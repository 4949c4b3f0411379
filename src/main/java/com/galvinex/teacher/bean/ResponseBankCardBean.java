/*
 * Holds one page of bank cards with paging counters and rows. Each RowsBean carries the same
 * fields as ResponseBindCardBean: holder name, phone, card number, bank code and name, timestamps,
 * and the default and delete flags. The two are still separate types.
 */
package com.galvinex.teacher.bean;

import java.util.ArrayList;

public class ResponseBankCardBean {

    public int total;
    public int limit;
    public int offset;
    public int pageNo;
    public int nextPage;
    public int prePage;
    public int totalPage;
    public ArrayList<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public String name;
        public String phone;
        public String bankCard;
        public String bankCode;
        public String bankName;
        public String createTime;
        public String updateTime;
        public boolean defaultFlag;
        public boolean delFlag;
        public int userId;
    }
}
