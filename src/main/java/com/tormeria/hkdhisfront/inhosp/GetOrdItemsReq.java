/*
 * Body of queryDailyBill, naming the inpatient and the day to list.
 */
package com.tormeria.hkdhisfront.inhosp;

import lombok.Data;

/**
 * 住院一日清单入参，date：yyyy-MM-dd
 */
@Data
public class GetOrdItemsReq {

    private String inpatientNo;

    private String date;
}
