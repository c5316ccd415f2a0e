// Stands in for DataStore's SingleProcessCoordinator (obfuscated C1.q0_2), which the tree holds as vpn.flow.LockedCounter.
package C1

typealias q0_2 = vpn.flow.LockedCounter
