/*
 * Empty final class whose instance HmacParamsBuilder's constructor takes and does nothing with.
 */
package hmacparams;

public final class HmacParamsTag {
}
