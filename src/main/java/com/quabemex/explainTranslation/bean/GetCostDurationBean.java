package com.quabemex.explainTranslation.bean;

/**
 * Result of the used-time query; its observers read no member.
 */
public class GetCostDurationBean {
}
