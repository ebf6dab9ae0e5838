/*
 * his-092 request made through its Lombok builder. Its range fields are startDate and endDate,
 * whereas RequestLisListVo uses timeStart and timeEnd.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * his-092 入参
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RequestPacsListVo {

    private String idno;

    private String name;

    private String startDate;

    private String endDate;

    private String cardNo;
}
