/*
 * The project's fc tag library. truncate prints a value HTML-escaped; a value longer than maxLength
 * is cut so that, with a trailing "...", it is maxLength characters long.
 */
class FcTagLib {
    static namespace = 'fc'

    def truncate = { attrs ->
        String value = attrs.value ?: ''
        int maxLength = attrs.maxLength as int
        out << (value.length() > maxLength ? value.take(maxLength - 3) + '...' : value).encodeAsHTML()
    }
}
