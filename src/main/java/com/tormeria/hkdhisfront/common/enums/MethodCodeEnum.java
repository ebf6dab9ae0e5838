package com.tormeria.hkdhisfront.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * HIS method codes, one string per constant. Codes differ in length and order ("0101", "NM6202"),
 * so they are matched only as exact strings, never as numbers.
 */
public enum MethodCodeEnum {

    CHECK("000"),//连接检查
    OPERATOR_IS_EXIST("001"),//操作员编号是否存在
    CREATE_CARD_NUMBER("002"),//创建卡流水号
    MEDICAL_ACCOUNT_IS_EXIST("003"),//查询该就诊卡号是否存在
    CHECK_PASSWORD("004"),//校验密码是否正确
    MODIFY_PASSWORD("005"),//修改密码
    CREATE_CARD("006"),//制卡
    TOP_UP("007"),//充值
    DEPT_INFO_LIST("008"),//获取HIS科室列表
    DOCTOR_INFO_LIST("009"),//查询排班表
    REGISTER_CONFIRML("010"),//挂号确认
    /**
     * "0101" and "010" are separate codes; exact matching never resolves a longer code to its
     * shorter prefix.
     */
    NO_SCHEDULING_REGISTER("0101"),//挂号确认（无排班）
    BACK_NUMBER("033"),//退号
    ACQUIRE_ACCOUNT_INFORMATION("011"),//获取个人账户资料
    ACQUIRE_CARD_INFO_BY_CARD_ID("012"),//根据身份证查询卡信息
    ACQUIRE_CARD_NUMBER("0121"),//根据卡号查询就诊卡
    ACQUIRE_CARD_TOP_UP_RECORD("013"),//获取就诊卡充值记录
    ACQUIRE_REGISTERED_RECORD("014"),//获取挂号记录
    ACQUIRE_PAYCOST_RECORD("015"),//获取缴费记录
    QUERY_PAYMENT_DETAILS("017"),//HIS获取待缴费项目(住院不用)
    PAY_COST("018"),//收费
    MAKE_CARD_OR_TOP_UP("019"),//建卡或者档案更改信息
    CARD_CHECK("020"),//卡查询
    PATIENT_INHOSPITAL_INFO("021"),//根据条件查询在院患者信息
    QUERY_PATIENTS_INFO("0211"),//根据条件查询在院患者信息
    PATIENTS_CREATE_ACCOUNT("022"),//患者创建账户
    ADVANCE("023"),//预交金
    PATIENT_COST_INFO("024"),//微信查询住院患者缴费账单信息入参
    QUERY_ADVANCE("025"),//查询预交金
    DATE_LISTING("026"),//男女查询日期列表
    QUERY_BILL_PAYMENT("027"),//获取待缴住院费用(住院用)
    REGISTER_LEVEL("028"),//查询对应挂号级别费用标准
    INVOICE_LIST("064"),//获取发票列表
    INVOICE_DETAILS("065"),//获取发票明细
    PRICE_DISCLOSURE("032"),//物价公示明细
    TACK_NUMBER("061"),//锁号
    PAY_BACK_NUMBER("062"),//锁号退号
    QUERY_ORDER_INFO("063"),//锁号查询挂号订单信息
    INSPECTION_LIST("090"),//检验 检测报告列表
    INSPECTION_CHECK_LIST("092"),//查询 检查检查报告列表
    INSPECTION_RESULTS("091"),//查询 检验检测报告结果
    INSPECTION_CHECK_RESULTS("093"),//查询 检查检查报告结果
    CHECK_USERINFO("094"),//校验身份证是否和申请单一致
    GET_HIS_BILL("099"),//获取HIS账单信息
    LOCK_NUMBER("060"),//获取锁号锁费
    OUT_PATIENT_YB_PAYMENT("NM6202"),//国家医保下单
    LOCK_NUMBER_GET_AMOUNT("0100"),//获取锁号锁费

    ;

    private String value;

    MethodCodeEnum(String value){
        this.value = value;
    }

    /**
     * 判断是否存在该类型
     * @param value
     * @return
     */
    public static MethodCodeEnum getEnum(String value) {
        // Null or blank input returns null here, so the equals call below never receives null.
        if(StringUtils.isBlank(value)) return null;
        // Linear scan where the first match wins. All values are currently distinct, so a
        // duplicate added later would be shadowed by the earlier constant.
        for (MethodCodeEnum methodCodeEnum : values()) {
            if (value.equals(methodCodeEnum.getValue())) {
                return methodCodeEnum;
            }
        }
        // Unknown codes return null rather than throwing, so callers must check for null.
        return null;
    }

    public String getValue(){
        return value;
    }
}
