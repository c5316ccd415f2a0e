// Stands in for an unknown minified ktor-http value handed to a Codecs lambda (no job reaches it).
package z4

class a_2
