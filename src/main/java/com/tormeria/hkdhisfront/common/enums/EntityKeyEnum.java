/*
 * Maps each HIS operation to the JSON key that wraps its request body.
 * HisRemoteService.requestContent puts the FrontRequest body into a one-entry map under
 * getValue(), so ADVANCE sends {"deposit": body}. Changing a value changes the JSON sent to HIS.
 */
package com.tormeria.hkdhisfront.common.enums;

/**
 * Name under which a request entity travels to HIS; each constant pairs with the MethodCodeEnum
 * constant of the same name.
 */
public enum EntityKeyEnum {

    INSPECTION_LIST("lisList"),
    INSPECTION_RESULTS("lisResult"),
    INSPECTION_CHECK_LIST("pacsList"),
    INSPECTION_CHECK_RESULTS("pacsResult"),
    PATIENT_INHOSPITAL_INFO("inpAdmission"),
    QUERY_PATIENTS_INFO("inpatientInfo"),
    PATIENTS_CREATE_ACCOUNT("createAccount"),
    ADVANCE("deposit"),
    PATIENT_COST_INFO("costInfo"),
    QUERY_ADVANCE("depositRecords"),
    DATE_LISTING("dailyBill"),
    ACQUIRE_CARD_TOP_UP_RECORD("topUpRecords"),
    INVOICE_LIST("invoiceList"),
    INVOICE_DETAILS("invoiceDetails"),
    PRICE_DISCLOSURE("priceItem"),
    QUERY_BILL_PAYMENT("admission"),
    QUERY_PAYMENT_DETAILS("payItem"),
    PAY_COST("payCost"),
    ACQUIRE_PAYCOST_RECORD("payRecords"),
    OUT_PATIENT_YB_PAYMENT("ybOrder"),
    NO_SCHEDULING_REGISTER("register"),
    BACK_NUMBER("cancelRegister"),
    ;

    /**
     * Fixed per constant at construction and never reassigned.
     */
    private final String value;

    EntityKeyEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
