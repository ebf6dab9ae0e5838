/*
 * Card top-up history: the card's balance string plus DepositRecordsItem rows, the same row type
 * that prepayRecord returns.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import com.tormeria.hkdhisfront.inhosp.DepositRecordsItem;

import java.util.List;

import lombok.Data;

/**
 * 就诊卡充值记录
 */
@Data
public class ReponseAddBalanceRecordVo {

    private String cardNo;

    private String balance;

    private List<DepositRecordsItem> records;
}
