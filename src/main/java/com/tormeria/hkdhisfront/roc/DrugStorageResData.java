/*
 * One stock row; storageNum is a string, so quantities need parsing, with unit in mind, before
 * comparison.
 */
package com.tormeria.hkdhisfront.roc;

import lombok.Data;

/**
 * 药品库存
 */
@Data
public class DrugStorageResData {

    private String drugCode;

    private String drugName;

    private String drugDeptCode;

    private String storageNum;

    private String unit;
}
