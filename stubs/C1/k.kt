// Stands in for DataStore's SimpleActor completion callback (obfuscated C1.k).
package C1

typealias k = (Throwable?) -> Unit
