/*
 * Body of getPayRecords, whose result lists FeeDetail records for the card.
 */
package com.tormeria.hkdhisfront.outpatient;

import lombok.Data;

/**
 * 缴费记录查询入参
 */
@Data
public class GetPayRecordsReq {

    private String cardNo;
}
