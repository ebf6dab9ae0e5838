/*
 * One item of a his-091 reply's content list; result, range, unit, normalFlag and decision are all
 * kept as strings.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import lombok.Data;

/**
 * his-091 检验项目
 */
@Data
public class Content {

    private String code;

    private String itemName;

    private String result;

    private String range;

    private String unit;

    private String normalFlag;

    private String decision;
}
