/*
 * A BaseReceive subtype with an empty body, adding no fields or methods.
 */
package app.receive;

public class SportDataReceive extends BaseReceive {

}
