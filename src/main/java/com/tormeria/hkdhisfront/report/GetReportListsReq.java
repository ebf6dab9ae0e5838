/*
 * Body of getReportList; reportType selects the kind of report, and the remaining fields are
 * string filters.
 */
package com.tormeria.hkdhisfront.report;

import lombok.Data;

/**
 * 电子报告列表入参，reportType：1-检验 2-检查
 */
@Data
public class GetReportListsReq {

    private String reportType;

    private String idNo;

    private String cardNo;

    private String name;

    private String beginTime;

    private String endTime;
}
