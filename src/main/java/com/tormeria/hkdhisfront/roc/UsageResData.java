/*
 * A usage code and name, with validState, herbFlag, hypoFlag and injectFlag, all kept as strings.
 */
package com.tormeria.hkdhisfront.roc;

import lombok.Data;

/**
 * 用法
 */
@Data
public class UsageResData {

    private String usageCode;

    private String usageName;

    private String validState;

    private String herbFlag;

    private String hypoFlag;

    private String injectFlag;
}
