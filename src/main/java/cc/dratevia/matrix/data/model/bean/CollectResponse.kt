package cc.dratevia.matrix.data.model.bean

/** A bean of the content API (app.api.ContentApi); nothing reads its fields. */
class CollectResponse
