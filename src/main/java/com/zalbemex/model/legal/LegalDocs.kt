/*
 * Holds the wording and links of a legal-consent screen as fixed constants and lists, with no
 * mutable state. Every document link is the hub URL plus a fragment anchor, so changing the hub
 * moves all four links at once. The two lists are built once, when the object is first accessed.
 */
package com.zalbemex.model.legal

/**
 * Texts and links of the legal documents the user agrees to.
 */
object LegalDocs {

    /** Date-stamp of the legal-document set. */
    const val VERSION: String = "2026-07-30"

    /**
     * Holds the entity name, but the third entry in CONFIRMATIONS spells the same name literally,
     * so renaming it means editing both strings.
     */
    const val ENTITY: String = "Acme Holdings Ltd"

    /** Public hub URL; every document link below is an anchor under it. */
    const val HUB_URL: String = "https://acme.example/legal"

    /**
     * The lead-in sentence refers to the following documents, so it belongs directly before
     * DOCUMENTS.
     */
    const val INTRO: String =
        "Before using Acme Tunnel, please review the following documents:"

    /** The four documents the user reviews. */
    val DOCUMENTS: List<Document> = listOf(
        Document("Terms of Service",          "$HUB_URL#terms"),
        Document("Privacy Policy",            "$HUB_URL#privacy"),
        Document("Acceptable Use Policy",     "$HUB_URL#aup"),
        Document("Beta and Free Trial Terms", "$HUB_URL#beta"),
    )

    /**
     * Pairs a display title with its anchored URL; two entries with the same title and url compare
     * equal.
     */
    data class Document(val title: String, val url: String)

    /**
     * A noun phrase with no link, worded to read as one more item after DOCUMENTS.
     */
    const val INCORPORATED_NOTE: String =
        "Any additional policies or notices incorporated into those documents"

    /**
     * The curly-quoted “I Agree” here is repeated in WARNING, so relabelling the button means
     * editing both strings.
     */
    const val CONFIRMATION_HEADER: String =
        "By selecting “I Agree,” you confirm that:"

    /** The seven confirmations, in order. */
    val CONFIRMATIONS: List<String> = listOf(
        "You have been given access to, and have had the opportunity to read, all of the documents listed above.",
        "You have read and understood the documents and agree to be legally bound by their terms.",
        "You understand that Acme Holdings Ltd collects and stores server logs and technical information, " +
            "which may include IP addresses, connection information, timestamps, device information, and related metadata, " +
            "as described in the Privacy Policy.",
        "You understand that collected information may be preserved, processed, or disclosed when required or permitted by applicable law, " +
            "in response to valid legal or governmental requests, or for security, abuse prevention, operational, or legal compliance purposes.",
        "You understand that Acme Tunnel is a free beta or trial service provided “as is” and may contain errors, " +
            "interruptions, security limitations, or technical issues.",
        "You consent to receive an electronic copy of the documents you accepted, including by email.",
        "Your electronic acceptance has the same effect as signing a written agreement, " +
            "to the fullest extent permitted by applicable law."
    )

    const val WARNING: String =
        "Please do not select “I Agree” unless you accept all of the documents and terms described above."

    /**
     * The caption for agreeing restates acceptance of every document.
     */
    const val AGREE_CAPTION: String = "I accept all documents and agree to continue."

    /**
     * The caption for declining states non-use of the service.
     */
    const val DECLINE_CAPTION: String =
        "I do not accept the documents and will not use the service."
}
