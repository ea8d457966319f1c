/*
 * Extra section metadata: the partner id.
 */
package flipboard.service;

public class Section$Meta {
    public String partnerId;
}
