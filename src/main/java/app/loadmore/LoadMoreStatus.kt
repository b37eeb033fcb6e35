/*
 * Lists the four states the load-more footer can show.
 */
package app.loadmore

enum class LoadMoreStatus {
  Complete, Loading, Fail, End
}
