// Stands in for Compose's TextInputServiceAndroid.TextInputCommand (renamed textinput.InputAction).
package textinput

enum class InputAction { StartInput, StopInput, ShowKeyboard, HideKeyboard }
