package app.belvorix

/** Where a connection's server came from (the connection details name it). */
interface ServerSource
