/*
 * Gives the app.receive types a local base by extending base.BaseReceive without adding members.
 */
package app.receive;

public class BaseReceive extends base.BaseReceive {
}
