CREATE TABLE IF NOT EXISTS ctrt_contract (
    id               VARCHAR(32) NOT NULL PRIMARY KEY,
    tpl_id           VARCHAR(32),
    tpl_schema       TEXT,
    contract_no      VARCHAR(64),
    contract_title   VARCHAR(255),
    contract_type    INT,
    contract_module  INT,
    sp_status        INT,
    status           INT,
    sign_date        DATE,
    party_a_name     VARCHAR(255),
    party_b_name     VARCHAR(255),
    my_is_party_a    TINYINT(1),
    use_tpl          TINYINT(1),
    file_url         VARCHAR(512),
    file_name        VARCHAR(255),
    preview_file_url VARCHAR(512),
    create_time      DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ctrt_contract_clauses (
    id             VARCHAR(32) NOT NULL PRIMARY KEY,
    contract_id    VARCHAR(32),
    tpl_clause_id  VARCHAR(32),
    content        TEXT,
    standard       TINYINT(1),
    enable_change  TINYINT(1),
    show_table     TEXT,
    content_title  VARCHAR(255),
    sort           INT,
    clauses_type   INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ctrt_tpl_contract (
    id             VARCHAR(32) NOT NULL PRIMARY KEY,
    name           VARCHAR(255),
    module         INT,
    contract_type  INT,
    form_schema    TEXT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ctrt_tpl_contract_clauses (
    id             VARCHAR(32) NOT NULL PRIMARY KEY,
    tpl_id         VARCHAR(32),
    content        TEXT,
    standard       TINYINT(1),
    enable_change  TINYINT(1),
    show_table     TEXT,
    clauses_type   INT,
    content_title  VARCHAR(255),
    sort           INT,
    create_time    DATETIME DEFAULT CURRENT_TIMESTAMP,
    create_by      VARCHAR(64),
    update_time    DATETIME,
    update_by      VARCHAR(64),
    del_flag       INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ctrt_contract_change_status_log (
    id           VARCHAR(32) NOT NULL PRIMARY KEY,
    contract_id  VARCHAR(32),
    status       INT,
    change_time  DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ctrt_id_gen (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    prefix      VARCHAR(64) NOT NULL DEFAULT '',
    date_code   VARCHAR(64) NOT NULL DEFAULT '',
    class_type  VARCHAR(64) NOT NULL DEFAULT '',
    last_seq    INT NOT NULL,
    UNIQUE KEY uk_ctrt_id_gen (prefix, date_code, class_type)
) DEFAULT CHARSET = utf8mb4;
