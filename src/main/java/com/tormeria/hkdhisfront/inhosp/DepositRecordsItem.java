/*
 * One row of prepayRecord's list; it is also used for card top-up records in
 * ReponseAddBalanceRecordVo.
 */
package com.tormeria.hkdhisfront.inhosp;

import lombok.Data;

/**
 * 预交金/充值记录
 */
@Data
public class DepositRecordsItem {

    private String receiptNo;

    private String payDate;

    private String amount;

    private String payWay;
}
