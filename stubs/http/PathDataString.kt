// Stands in for OkHttp's Headers (renamed http.PathDataString): alternating names and values.
package http

class PathDataString(val namesAndValues: Array<String>)
