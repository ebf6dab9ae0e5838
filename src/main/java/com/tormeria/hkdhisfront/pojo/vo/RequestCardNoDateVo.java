/*
 * Card number plus a beginDate to endDate range, all kept as strings.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.Data;

/**
 * 住院费用查询入参，日期 yyyy-MM-dd
 */
@Data
public class RequestCardNoDateVo {

    private String cardNo;

    private String beginDate;

    private String endDate;
}
