package com.quabemex.explainTranslation.bean;

/**
 * One section of the recharge/usage record list: RechargeDetailsAdapter reads each row as a
 * GetDurationRecordBean (scope and its items).
 */
public class GetOrderBean extends GetDurationRecordBean {
}
