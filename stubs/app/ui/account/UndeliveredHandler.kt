// Stands in for DataStore's SimpleActor onUndeliveredElement callback, named in app.ui.account by R8.
package app.ui.account

typealias UndeliveredHandler = (Any?, Throwable?) -> Unit
