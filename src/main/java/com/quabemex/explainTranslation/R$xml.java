/*
 * Holds int identifiers of five XML resources, each loadable by identifier with Resources.getXml.
 */
package com.quabemex.explainTranslation;

public final class R$xml {
    public static int attrs = 2132082689;
    public static int backup_rules = 2132082690;
    public static int data_extraction_rules = 2132082691;
    public static int file_path = 2132082692;
    public static int network_security_config = 2132082694;

    private R$xml() {
    }
}
