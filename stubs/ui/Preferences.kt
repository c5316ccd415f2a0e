// Stands in for Compose UI's Modifier under its renamed name (ui.Preferences); Java code needs a class of that name, so this is a Modifier subtype.
package ui

interface Preferences : androidx.compose.ui.Modifier
