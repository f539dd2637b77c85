-- Source of src/main/assets/trashinfo.db, the trash knowledge base that TrashDbInstaller installs
-- and TrashQuery reads. Rebuild with:
--   rm -f src/main/assets/trashinfo.db && sqlite3 src/main/assets/trashinfo.db < build/trashinfo.sql
-- dirquery.fulldir is a template: numeric tokens are dirpart ids, '+' joins segments, text after
-- '//' is the last segment; the path is relative to the storage root. cleantime 0: the folder's
-- files can always go (quick clean); N > 0: only files older than N days (deep clean).
PRAGMA user_version = 1;
CREATE TABLE dirpart (dirpartid integer PRIMARY KEY AUTOINCREMENT, pathname text UNIQUE);
CREATE TABLE pkginfo (pkgid integer PRIMARY KEY AUTOINCREMENT, pname text UNIQUE, sname text);
CREATE TABLE pkgdirReflect (pkgid integer UNIQUE, dirids text);
CREATE TABLE dirquery (dirid integer PRIMARY KEY AUTOINCREMENT, fulldir text UNIQUE, cleantime integer, descid integer, uncleantime integer);
CREATE TABLE trashdesc (descid integer PRIMARY KEY AUTOINCREMENT, name text UNIQUE);

INSERT INTO trashdesc (descid, name) VALUES
 (1, 'cache'), (2, 'log files'), (3, 'downloaded files'), (4, 'offline files'),
 (5, 'exported files'), (6, 'image cache');

INSERT INTO dirpart (dirpartid, pathname) VALUES
 (1, 'tencent/MicroMsg'), (2, 'tencent/MobileQQ'), (3, 'sina/weibo'), (4, 'UCDownloads'),
 (5, 'ExampleNotes'), (6, 'OldGame');

INSERT INTO pkginfo (pkgid, pname, sname) VALUES
 (1, 'com.tencent.mm', 'WeChat'),
 (2, 'com.tencent.mobileqq', 'QQ'),
 (3, 'com.sina.weibo', 'Weibo'),
 (4, 'com.UCMobile', 'UC Browser'),
 (5, 'com.example.notes', 'Example Notes'),
 (6, 'com.example.oldgame', 'Old Game');

INSERT INTO dirquery (dirid, fulldir, cleantime, descid, uncleantime) VALUES
 (1, '1+xlog', 0, 2, 0),
 (2, '1+CheckResUpdate', 0, 1, 0),
 (3, '1+Download', 30, 3, 0),
 (4, '2+diskcache', 0, 6, 0),
 (5, '2+log', 0, 2, 0),
 (6, '3//cache', 0, 1, 0),
 (7, '4+cache', 0, 1, 0),
 (8, '4//offline', 7, 4, 0),
 (9, '5+cache', 0, 1, 0),
 (10, '5+logs', 0, 2, 0),
 (11, '5+exports', 14, 5, 0),
 (12, '6+cache', 0, 1, 0),
 (13, '6+replays', 0, 3, 0);

INSERT INTO pkgdirReflect (pkgid, dirids) VALUES
 (1, '1;2;3'), (2, '4;5'), (3, '6'), (4, '7;8'), (5, '9;10;11'), (6, '12;13');
