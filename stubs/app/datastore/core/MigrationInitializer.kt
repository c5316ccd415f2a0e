// Stands in for DataStore's DataMigrationInitializer.getInitializer (app.datastore.core.MigrationInitializer): the migrations to run before the first read.
package app.datastore.core

class MigrationInitializer(val migrations: List<*>, val continuation: Any?)
