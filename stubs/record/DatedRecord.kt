// Stands in for the stored legal-consent record (record.DatedRecord): the agreed version's date.
package record

data class DatedRecord(val date: String?)
