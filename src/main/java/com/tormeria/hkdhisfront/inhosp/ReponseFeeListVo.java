/*
 * Result of queryDailyBill: the day's CostDetailVo items, with inpatientNo, date and a totalCost
 * string alongside.
 */
package com.tormeria.hkdhisfront.inhosp;

import com.tormeria.hkdhisfront.outpatient.CostDetailVo;

import java.util.List;

import lombok.Data;

/**
 * 住院一日清单
 */
@Data
public class ReponseFeeListVo {

    private String inpatientNo;

    private String date;

    private String totalCost;

    private List<CostDetailVo> items;
}
