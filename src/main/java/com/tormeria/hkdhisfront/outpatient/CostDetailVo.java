/*
 * Priced line shared by invoice details, price disclosure, payItem and daily bills; price, qty and
 * amount are strings.
 */
package com.tormeria.hkdhisfront.outpatient;

import lombok.Data;

/**
 * 费用项目
 */
@Data
public class CostDetailVo {

    private String itemCode;

    private String itemName;

    private String price;

    private String qty;

    private String amount;
}
