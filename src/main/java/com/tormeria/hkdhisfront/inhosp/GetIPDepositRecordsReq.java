/*
 * Body of prepayRecord; the records are requested by inpatient number.
 */
package com.tormeria.hkdhisfront.inhosp;

import lombok.Data;

/**
 * 预交金记录查询入参
 */
@Data
public class GetIPDepositRecordsReq {

    private String inpatientNo;
}
