/*
 * Body of payItem; cardNo and clinicNo select the visit whose CostDetailVo items are listed.
 */
package com.tormeria.hkdhisfront.outpatient;

import lombok.Data;

/**
 * 待收费项目查询入参
 */
@Data
public class PayItemReq {

    private String cardNo;

    private String clinicNo;
}
