// Stands in for OkHttp's RealConnection (renamed connection.Connection): its TLS handshake.
package connection

import java.security.cert.Certificate

class Connection(val handshake: Handshake?) {
    class Handshake(private val peerCertificates: List<Certificate>) {
        fun peerCertificates(): List<Certificate> = peerCertificates
    }
}
