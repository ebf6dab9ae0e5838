/*
 * Card-number-only body, distinct from appoint.RequestCardNoVo, which also carries invoiceNo.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.Data;

/**
 * 就诊卡号
 */
@Data
public class RequestCardNoVo {

    private String cardNo;
}
