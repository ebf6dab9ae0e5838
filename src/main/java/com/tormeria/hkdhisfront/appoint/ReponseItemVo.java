/*
 * Body of priceDisclosure despite the Reponse prefix; it names the item to look up.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 物价公示查询项目
 */
@Data
public class ReponseItemVo {

    private String itemCode;

    private String itemName;
}
